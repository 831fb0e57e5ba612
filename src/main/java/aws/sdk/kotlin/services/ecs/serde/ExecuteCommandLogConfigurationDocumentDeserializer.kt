/*
 * Reads one JSON object into an ExecuteCommandLogConfiguration. Field descriptors pair five JSON
 * keys with their value kinds, and the object descriptor groups them. A loop inside
 * deserializeStruct then sends each key it finds to the matching builder property, and the value
 * is built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExecuteCommandLogConfigurationDocument(deserializer: Deserializer): ExecuteCommandLogConfiguration {
    val builder = ExecuteCommandLogConfiguration.Builder()
    val CLOUDWATCHENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cloudWatchEncryptionEnabled"))
    val CLOUDWATCHLOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cloudWatchLogGroupName"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketName"))
    val S3ENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("s3EncryptionEnabled"))
    val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3KeyPrefix"))
    // The loop below matches keys by each descriptor's index, which is tied to this registration,
    // so a descriptor left out here could never be matched.
    val sdkDescriptor = SdkObjectDescriptor.build{
        field(CLOUDWATCHENCRYPTIONENABLED_DESCRIPTOR)
        field(CLOUDWATCHLOGGROUPNAME_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3ENCRYPTIONENABLED_DESCRIPTOR)
        field(S3KEYPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(sdkDescriptor) {
        loop@while(true) {
            // findNextFieldIndex gives null when the object closes, which ends the loop. An
            // unlisted key goes to skipValue, so {"s3BucketName":"b","extra":1} sets only
            // s3BucketName. A repeated key overwrites the earlier value, and absent keys stay
            // unset.
            when (findNextFieldIndex()) {
                CLOUDWATCHENCRYPTIONENABLED_DESCRIPTOR.index -> builder.cloudWatchEncryptionEnabled = deserializeBoolean()
                CLOUDWATCHLOGGROUPNAME_DESCRIPTOR.index -> builder.cloudWatchLogGroupName = deserializeString()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                S3ENCRYPTIONENABLED_DESCRIPTOR.index -> builder.s3EncryptionEnabled = deserializeBoolean()
                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
