// The example: starts the ECS stand-in, points a client at it and works with account settings.
package example

import aws.sdk.kotlin.services.ecs.EcsClient
import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.SettingName
import kotlinx.coroutines.runBlocking
import standin.ecs.EcsStandIn

fun main(): Unit = runBlocking {
    EcsStandIn().use { standIn ->
        EcsClient { endpointUrl = standIn.url }.use { ecs ->
            println("ECS stand-in at ${standIn.url}")
            // The pairs are put one request at a time, in list order, and each response's setting
            // is printed as soon as it comes back.
            for ((name, value) in listOf("containerInsights" to "enabled", "awsvpcTrunking" to "enabled")) {
                val put = ecs.putAccountSetting(PutAccountSettingRequest { this.name = SettingName.fromValue(name); this.value = value })
                println("put:     ${put.setting}")
            }
            // settings is nullable; because of the safe call, a missing list prints nothing
            // instead of throwing.
            ecs.listAccountSettings(ListAccountSettingsRequest {}).settings?.forEach { println("listed:  $it") }
            val deleted = ecs.deleteAccountSetting(DeleteAccountSettingRequest { name = SettingName.fromValue("containerInsights") })
            println("deleted: ${deleted.setting}")
            ecs.listAccountSettings(ListAccountSettingsRequest {}).settings?.forEach { println("left:    $it") }
        }
    }
}
