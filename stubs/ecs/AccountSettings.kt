// ECS service stand-in, no part of the product: account settings.
package standin.ecs

/**
 * Settings are kept by name and principal; the account defaults, put by PutAccountSettingDefault,
 * are kept apart and answered where a principal has no setting of its own.
 */
internal fun EcsStandIn.accountSettings() {
    val settings = table("accountSettings")
    val defaults = table("accountSettingDefaults")

    fun put(target: MutableMap<String, Json>, request: Json, type: String): Json {
        val name = required(request, "name") as String
        val value = required(request, "value") as String
        val principal = request["principalArn"] as String? ?: "arn:aws:iam::000000000000:root"
        val setting: Json = mutableMapOf("name" to name, "value" to value, "principalArn" to principal, "type" to type)
        target["$name|$principal"] = setting
        return mutableMapOf("setting" to setting)
    }

    operation("PutAccountSetting") { put(settings, it, "user") }
    operation("PutAccountSettingDefault") { put(defaults, it, "aws_managed") }
    operation("ListAccountSettings") { request ->
        val own = settings.values.filter { request["principalArn"] == null || it["principalArn"] == request["principalArn"] }
        val listed = if (request["effectiveSettings"] != true) own else own + defaults.values.filter { d -> own.none { it["name"] == d["name"] } }
        mutableMapOf("settings" to listed.filter { s ->
            (request["name"] == null || s["name"] == request["name"]) && (request["value"] == null || s["value"] == request["value"])
        })
    }
    operation("DeleteAccountSetting") { request ->
        val name = required(request, "name") as String
        val principal = request["principalArn"] as String? ?: "arn:aws:iam::000000000000:root"
        val removed = settings.remove("$name|$principal")
            ?: throw EcsError("InvalidParameterException", "No setting $name for $principal")
        mutableMapOf("setting" to removed)
    }
}
