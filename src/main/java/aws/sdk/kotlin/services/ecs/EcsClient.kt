package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the Amazon Elastic Container Service API. Each call sends one operation to the
 * endpoint of its [config] and returns the operation's response, or throws the service error as
 * its typed exception.
 */
public interface EcsClient : java.io.Closeable {
    public val config: Config

    public suspend fun deleteAccountSetting(input: DeleteAccountSettingRequest): DeleteAccountSettingResponse

    public suspend fun listAccountSettings(input: ListAccountSettingsRequest): ListAccountSettingsResponse

    public suspend fun putAccountSetting(input: PutAccountSettingRequest): PutAccountSettingResponse

    public suspend fun putAccountSettingDefault(input: PutAccountSettingDefaultRequest): PutAccountSettingDefaultResponse

    public class Config private constructor(builder: Builder) {
        /** Where the service answers, such as `http://127.0.0.1:4566`; required. */
        public val endpointUrl: kotlin.String = requireNotNull(builder.endpointUrl) { "endpointUrl is required" }

        @SdkDsl
        public class Builder {
            public var endpointUrl: kotlin.String? = null

            public fun build(): Config = Config(this)
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): EcsClient = DefaultEcsClient(Config.Builder().apply(block).build())
    }
}
