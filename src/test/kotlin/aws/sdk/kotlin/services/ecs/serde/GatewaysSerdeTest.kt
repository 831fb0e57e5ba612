/*
 * Tests gateway serde: the CreateGateway client token, reading and writing the gateway
 * configuration unions, and null elements in the gateway and route lists. The token test installs
 * an IdempotencyTokenProvider in the ExecutionContext, and the union test covers a known case, a
 * case the client cannot name and an attempt to send SdkUnknown.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration
import aws.sdk.kotlin.services.ecs.model.GatewayConfiguration
import aws.sdk.kotlin.services.ecs.model.GatewayStatus
import aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayConfiguration
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProviderKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GatewaysSerdeTest {
    @Test
    fun `a created gateway carries the caller's client token or one from the context's provider`() {
        // The provider always returns "from-provider", so a generated token can be told apart from
        // one set by the caller.
        val context = ExecutionContext().apply { attributes[IdempotencyTokenProviderKey] = IdempotencyTokenProvider { "from-provider" } }
        val alb = GatewayConfiguration.HostSharedAlb(HostSharedAlbConfiguration { webAclArn = "acl" })
        // No clientToken is set here, so the provider's token is written. The union is written as
        // an object whose single key names the case, and webAclArn goes out as "webACLArn".
        val generated = serializeCreateGatewayOperationBody(context, CreateGatewayRequest { name = "edge"; configuration = alb })
        assertEquals("""{"clientToken":"from-provider","configuration":{"hostSharedAlb":{"webACLArn":"acl"}},"name":"edge"}""", generated.decodeToString())
        // A caller's token wins over the provider, and the unset configuration is left out.
        val given = serializeCreateGatewayOperationBody(context, CreateGatewayRequest { name = "edge"; clientToken = "mine" })
        assertEquals("""{"clientToken":"mine","name":"edge"}""", given.decodeToString())
    }

    @Test
    fun `a gateway configuration the client has no case for reads as SdkUnknown and cannot be sent`() {
        // The __type member inside the union is ignored, and the hostSharedAlb case is read with
        // its port.
        val (known, knownBody) = errorCall("""{"gateway":{"status":"ACTIVE","configuration":{"__type":"x","hostSharedAlb":{"port":443}}}}""", 200)
        val gateway = DescribeGatewayOperationDeserializer().deserialize(ExecutionContext(), known, knownBody).gateway!!
        assertEquals(443, gateway.configuration?.asHostSharedAlb()?.port)
        assertEquals(GatewayStatus.Active, gateway.status)

        // tcpProxy is not a case the client knows, so the whole configuration reads as SdkUnknown,
        // and PAUSED becomes an unknown status.
        val (unknown, unknownBody) = errorCall("""{"gateway":{"status":"PAUSED","configuration":{"tcpProxy":{"port":1}}}}""", 200)
        val other = DescribeGatewayOperationDeserializer().deserialize(ExecutionContext(), unknown, unknownBody).gateway!!
        assertEquals(DescribeGatewayConfiguration.SdkUnknown, other.configuration)
        assertEquals(GatewayStatus.SdkUnknown("PAUSED"), other.status)

        // SdkUnknown carries no data to write, so serializing it raises SerializationException.
        assertThrows<SerializationException> {
            serializeUpdateGatewayOperationBody(ExecutionContext(), UpdateGatewayRequest { configuration = UpdateGatewayConfiguration.SdkUnknown })
        }
    }

    @Test
    fun `a null element in a list of gateways or routes fails the read`() {
        // A null element fails the read, both after a valid gateway and as the only route.
        val (gateways, gatewaysBody) = errorCall("""{"gateways":[{"name":"edge"},null]}""", 200)
        assertThrows<DeserializationException> { ListGatewaysOperationDeserializer().deserialize(ExecutionContext(), gateways, gatewaysBody) }
        val (routes, routesBody) = errorCall("""{"gatewayRoutes":[null]}""", 200)
        assertThrows<DeserializationException> { ListGatewayRoutesOperationDeserializer().deserialize(ExecutionContext(), routes, routesBody) }
    }
}
