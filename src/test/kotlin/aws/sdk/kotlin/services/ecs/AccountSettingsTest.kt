/*
 * Drives the account-setting calls end to end through the client that StandInTest provides. Two
 * settings are put and listed, one is deleted, and a put without a name is checked to fail. Every
 * step works on the same store, so each assertion depends on the calls made before it.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.SettingName
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.Assertions.assertEquals

class AccountSettingsTest : StandInTest() {
    /**
     * SettingName.fromValue maps the wire string to the enum, so these compare equal to the names
     * the answers carry.
     */
    private val insights = SettingName.fromValue("containerInsights")
    private val authorization = SettingName.fromValue("tagResourceAuthorization")

    @Test
    fun `settings are put, listed and deleted`() = runBlocking<Unit> {
        val put = client.putAccountSetting(PutAccountSettingRequest { name = insights; value = "enabled" })
        assertEquals("enabled", put.setting?.value)
        client.putAccountSetting(PutAccountSettingRequest { name = authorization; value = "on" })
        // The count is 2 only because the two puts used different names.
        assertEquals(2, client.listAccountSettings(ListAccountSettingsRequest {}).settings?.size)

        val deleted = client.deleteAccountSetting(DeleteAccountSettingRequest { name = insights })
        assertEquals(insights, deleted.setting?.name)
        // orEmpty turns a missing list into an empty one, so the following map and comparison need
        // no null check.
        val left = client.listAccountSettings(ListAccountSettingsRequest {}).settings.orEmpty()
        // Only the setting that was not deleted remains.
        assertEquals(listOf(authorization), left.map { it.name })

        val error = assertThrows<InvalidParameterException> {
            // assertThrows takes a plain block, so the suspend call needs its own runBlocking
            // inside it.
            runBlocking { client.putAccountSetting(PutAccountSettingRequest { value = "enabled" }) }
        }
        // The error text reaches the caller unchanged as the exception's message.
        assertEquals("name is required", error.message)
    }
}
