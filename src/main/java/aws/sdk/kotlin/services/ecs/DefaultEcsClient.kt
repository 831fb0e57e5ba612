package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingResponse
import aws.sdk.kotlin.services.ecs.serde.DeleteAccountSettingOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteAccountSettingOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListAccountSettingsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListAccountSettingsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingDefaultOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingDefaultOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends each operation as the awsJson1_1 protocol has it: `POST /` with the operation's JSON body
 * and an `X-Amz-Target` header that names the operation.
 */
internal class DefaultEcsClient(override val config: EcsClient.Config) : EcsClient {
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    override suspend fun deleteAccountSetting(input: DeleteAccountSettingRequest): DeleteAccountSettingResponse =
        execute("DeleteAccountSetting", input, DeleteAccountSettingOperationSerializer(), DeleteAccountSettingOperationDeserializer())

    override suspend fun listAccountSettings(input: ListAccountSettingsRequest): ListAccountSettingsResponse =
        execute("ListAccountSettings", input, ListAccountSettingsOperationSerializer(), ListAccountSettingsOperationDeserializer())

    override suspend fun putAccountSetting(input: PutAccountSettingRequest): PutAccountSettingResponse =
        execute("PutAccountSetting", input, PutAccountSettingOperationSerializer(), PutAccountSettingOperationDeserializer())

    override suspend fun putAccountSettingDefault(input: PutAccountSettingDefaultRequest): PutAccountSettingDefaultResponse =
        execute("PutAccountSettingDefault", input, PutAccountSettingDefaultOperationSerializer(), PutAccountSettingDefaultOperationDeserializer())

    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val builder = serializer.serialize(context, input)
        builder.headers["X-Amz-Target"] = "AmazonEC2ContainerServiceV20141113.$operationName"
        val request = builder.build()

        val body = (request.body as? HttpBody.Bytes)?.bytes() ?: ByteArray(0)
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries().forEach { (name, values) -> values.forEach { httpRequest.header(name, it) } }
        val answer = httpClient.sendAsync(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()

        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    override fun close() {}
}
