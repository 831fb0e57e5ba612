/*
 * Describes a container definition as an immutable object of 42 fields; cpu is a non-null Int and
 * the other 41 are nullable. Values are set on the nested Builder and fixed when build hands that
 * Builder to the private constructor, where each val reads its builder field once. The invoke
 * operator starts from an empty Builder, while copy starts from one preloaded with every field of
 * an existing instance, so in either case a block only sets the fields it names. equals, hashCode
 * and toString walk all 42 fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The built object has no setters; the only way to change a field is copy, which returns a new
 * ContainerDefinition and leaves this one as it was.
 */
public class ContainerDefinition private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values here, and equals treats them as unequal.
     */
    public val command: kotlin.collections.List<kotlin.String>? = builder.command
    /**
     * Unlike every other field, cpu cannot be null. It takes the builder's default of 0 when never
     * set, so an unset cpu and an explicit 0 produce equal objects.
     */
    public val cpu: kotlin.Int = builder.cpu
    public val credentialSpecs: kotlin.collections.List<kotlin.String>? = builder.credentialSpecs
    public val dependsOn: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerDependency>? = builder.dependsOn
    public val disableNetworking: kotlin.Boolean? = builder.disableNetworking
    public val dnsSearchDomains: kotlin.collections.List<kotlin.String>? = builder.dnsSearchDomains
    public val dnsServers: kotlin.collections.List<kotlin.String>? = builder.dnsServers
    /**
     * Map equality and hashing ignore entry order, so two instances whose label maps hold the same
     * pairs in a different order are still equal and hash alike.
     */
    public val dockerLabels: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.dockerLabels
    public val dockerSecurityOptions: kotlin.collections.List<kotlin.String>? = builder.dockerSecurityOptions
    public val entryPoint: kotlin.collections.List<kotlin.String>? = builder.entryPoint
    public val environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.environment
    public val environmentFiles: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.EnvironmentFile>? = builder.environmentFiles
    public val essential: kotlin.Boolean? = builder.essential
    public val extraHosts: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.HostEntry>? = builder.extraHosts
    public val firelensConfiguration: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration? = builder.firelensConfiguration
    public val healthCheck: aws.sdk.kotlin.services.ecs.model.HealthCheck? = builder.healthCheck
    public val hostname: kotlin.String? = builder.hostname
    public val image: kotlin.String? = builder.image
    public val interactive: kotlin.Boolean? = builder.interactive
    public val links: kotlin.collections.List<kotlin.String>? = builder.links
    public val linuxParameters: aws.sdk.kotlin.services.ecs.model.LinuxParameters? = builder.linuxParameters
    public val logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = builder.logConfiguration
    /**
     * Nullable Int, so unlike cpu an unset memory stays null and differs from an explicit 0 in
     * both equals and hashCode.
     */
    public val memory: kotlin.Int? = builder.memory
    public val memoryReservation: kotlin.Int? = builder.memoryReservation
    public val mountPoints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.MountPoint>? = builder.mountPoints
    public val name: kotlin.String? = builder.name
    public val portMappings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PortMapping>? = builder.portMappings
    public val privileged: kotlin.Boolean? = builder.privileged
    public val pseudoTerminal: kotlin.Boolean? = builder.pseudoTerminal
    public val readonlyRootFilesystem: kotlin.Boolean? = builder.readonlyRootFilesystem
    public val repositoryCredentials: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials? = builder.repositoryCredentials
    public val resourceRequirements: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ResourceRequirement>? = builder.resourceRequirements
    public val restartPolicy: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy? = builder.restartPolicy
    public val secrets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = builder.secrets
    /**
     * No range or sign check applies to startTimeout or stopTimeout; any Int, including a negative
     * one, is kept exactly as set.
     */
    public val startTimeout: kotlin.Int? = builder.startTimeout
    public val stopTimeout: kotlin.Int? = builder.stopTimeout
    public val systemControls: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.SystemControl>? = builder.systemControls
    public val ulimits: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Ulimit>? = builder.ulimits
    public val user: kotlin.String? = builder.user
    public val versionConsistency: aws.sdk.kotlin.services.ecs.model.VersionConsistency? = builder.versionConsistency
    public val volumesFrom: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.VolumeFrom>? = builder.volumesFrom
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerDefinition = Builder().apply(block).build()
    }

    /**
     * Prints all 42 fields as name=value pairs joined by commas in declaration order; null fields
     * print as null, and cpu always prints a number, which is 0 when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("ContainerDefinition(")
        append("command=$command,")
        append("cpu=$cpu,")
        append("credentialSpecs=$credentialSpecs,")
        append("dependsOn=$dependsOn,")
        append("disableNetworking=$disableNetworking,")
        append("dnsSearchDomains=$dnsSearchDomains,")
        append("dnsServers=$dnsServers,")
        append("dockerLabels=$dockerLabels,")
        append("dockerSecurityOptions=$dockerSecurityOptions,")
        append("entryPoint=$entryPoint,")
        append("environment=$environment,")
        append("environmentFiles=$environmentFiles,")
        append("essential=$essential,")
        append("extraHosts=$extraHosts,")
        append("firelensConfiguration=$firelensConfiguration,")
        append("healthCheck=$healthCheck,")
        append("hostname=$hostname,")
        append("image=$image,")
        append("interactive=$interactive,")
        append("links=$links,")
        append("linuxParameters=$linuxParameters,")
        append("logConfiguration=$logConfiguration,")
        append("memory=$memory,")
        append("memoryReservation=$memoryReservation,")
        append("mountPoints=$mountPoints,")
        append("name=$name,")
        append("portMappings=$portMappings,")
        append("privileged=$privileged,")
        append("pseudoTerminal=$pseudoTerminal,")
        append("readonlyRootFilesystem=$readonlyRootFilesystem,")
        append("repositoryCredentials=$repositoryCredentials,")
        append("resourceRequirements=$resourceRequirements,")
        append("restartPolicy=$restartPolicy,")
        append("secrets=$secrets,")
        append("startTimeout=$startTimeout,")
        append("stopTimeout=$stopTimeout,")
        append("systemControls=$systemControls,")
        append("ulimits=$ulimits,")
        append("user=$user,")
        append("versionConsistency=$versionConsistency,")
        append("volumesFrom=$volumesFrom,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Standard 31-multiplier fold: each line multiplies the running value by 31 and adds the
        // next field's hash, with null counting as 0. With every field at its default the result
        // is 0; with only workingDirectory = "a" set it is 97, because every earlier term is 0.
        var result = command?.hashCode() ?: 0
        // cpu is non-null, so its hash is taken directly. An Int hashes to its own value, so cpu =
        // 256 adds 256 before the remaining 40 steps, which wrap silently on Int overflow.
        result = 31 * result + cpu.hashCode()
        result = 31 * result + (credentialSpecs?.hashCode() ?: 0)
        result = 31 * result + (dependsOn?.hashCode() ?: 0)
        result = 31 * result + (disableNetworking?.hashCode() ?: 0)
        result = 31 * result + (dnsSearchDomains?.hashCode() ?: 0)
        result = 31 * result + (dnsServers?.hashCode() ?: 0)
        result = 31 * result + (dockerLabels?.hashCode() ?: 0)
        result = 31 * result + (dockerSecurityOptions?.hashCode() ?: 0)
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (environmentFiles?.hashCode() ?: 0)
        result = 31 * result + (essential?.hashCode() ?: 0)
        result = 31 * result + (extraHosts?.hashCode() ?: 0)
        result = 31 * result + (firelensConfiguration?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (hostname?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (interactive?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        result = 31 * result + (linuxParameters?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (memoryReservation?.hashCode() ?: 0)
        result = 31 * result + (mountPoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (portMappings?.hashCode() ?: 0)
        result = 31 * result + (privileged?.hashCode() ?: 0)
        result = 31 * result + (pseudoTerminal?.hashCode() ?: 0)
        result = 31 * result + (readonlyRootFilesystem?.hashCode() ?: 0)
        result = 31 * result + (repositoryCredentials?.hashCode() ?: 0)
        result = 31 * result + (resourceRequirements?.hashCode() ?: 0)
        result = 31 * result + (restartPolicy?.hashCode() ?: 0)
        result = 31 * result + (secrets?.hashCode() ?: 0)
        result = 31 * result + (startTimeout?.hashCode() ?: 0)
        result = 31 * result + (stopTimeout?.hashCode() ?: 0)
        result = 31 * result + (systemControls?.hashCode() ?: 0)
        result = 31 * result + (ulimits?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (versionConsistency?.hashCode() ?: 0)
        result = 31 * result + (volumesFrom?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        // Reordering the lines above would change the numbers produced but keep them consistent
        // with equals, as long as every field still appears exactly once.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The null check comes first, so other::class is
        // never read from null, and with matching classes the cast below always succeeds.
        if (other == null || this::class != other::class) return false

        // After this cast, other is smart-cast to ContainerDefinition for the field reads below.
        other as ContainerDefinition

        // Each check returns false at the first differing field, so the cost depends on how early
        // two objects differ; list fields are equal only when they hold the same elements in the
        // same order.
        if (command != other.command) return false
        // cpu is compared as a plain Int with no null handling, because it can never be null.
        if (cpu != other.cpu) return false
        if (credentialSpecs != other.credentialSpecs) return false
        if (dependsOn != other.dependsOn) return false
        if (disableNetworking != other.disableNetworking) return false
        if (dnsSearchDomains != other.dnsSearchDomains) return false
        if (dnsServers != other.dnsServers) return false
        if (dockerLabels != other.dockerLabels) return false
        if (dockerSecurityOptions != other.dockerSecurityOptions) return false
        if (entryPoint != other.entryPoint) return false
        if (environment != other.environment) return false
        if (environmentFiles != other.environmentFiles) return false
        if (essential != other.essential) return false
        if (extraHosts != other.extraHosts) return false
        if (firelensConfiguration != other.firelensConfiguration) return false
        if (healthCheck != other.healthCheck) return false
        if (hostname != other.hostname) return false
        if (image != other.image) return false
        if (interactive != other.interactive) return false
        if (links != other.links) return false
        if (linuxParameters != other.linuxParameters) return false
        if (logConfiguration != other.logConfiguration) return false
        if (memory != other.memory) return false
        if (memoryReservation != other.memoryReservation) return false
        if (mountPoints != other.mountPoints) return false
        if (name != other.name) return false
        if (portMappings != other.portMappings) return false
        if (privileged != other.privileged) return false
        if (pseudoTerminal != other.pseudoTerminal) return false
        if (readonlyRootFilesystem != other.readonlyRootFilesystem) return false
        if (repositoryCredentials != other.repositoryCredentials) return false
        if (resourceRequirements != other.resourceRequirements) return false
        if (restartPolicy != other.restartPolicy) return false
        if (secrets != other.secrets) return false
        if (startTimeout != other.startTimeout) return false
        if (stopTimeout != other.stopTimeout) return false
        if (systemControls != other.systemControls) return false
        if (ulimits != other.ulimits) return false
        if (user != other.user) return false
        if (versionConsistency != other.versionConsistency) return false
        if (volumesFrom != other.volumesFrom) return false
        if (workingDirectory != other.workingDirectory) return false

        // Reached only when all 42 fields match, which is also exactly when hashCode, built from
        // the same fields, returns the same number.
        return true
    }

    /**
     * With the default empty block, the copy equals this instance. A block such as { cpu = 512 }
     * yields a new object that differs only in cpu and leaves this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerDefinition = Builder(this).apply(block).build()

    /**
     * Mutable staging area in which nothing is checked until build. build leaves the builder's
     * state alone, so repeated calls each produce a separate object holding the values set at that
     * moment.
     */
    @SdkDsl
    public class Builder {
        public var command: kotlin.collections.List<kotlin.String>? = null
        // The only builder field that defaults to 0 rather than null, so the built object's cpu is
        // 0 whenever the caller never sets it.
        public var cpu: kotlin.Int = 0
        public var credentialSpecs: kotlin.collections.List<kotlin.String>? = null
        public var dependsOn: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerDependency>? = null
        public var disableNetworking: kotlin.Boolean? = null
        public var dnsSearchDomains: kotlin.collections.List<kotlin.String>? = null
        public var dnsServers: kotlin.collections.List<kotlin.String>? = null
        public var dockerLabels: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var dockerSecurityOptions: kotlin.collections.List<kotlin.String>? = null
        public var entryPoint: kotlin.collections.List<kotlin.String>? = null
        public var environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        public var environmentFiles: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.EnvironmentFile>? = null
        public var essential: kotlin.Boolean? = null
        public var extraHosts: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.HostEntry>? = null
        public var firelensConfiguration: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration? = null
        public var healthCheck: aws.sdk.kotlin.services.ecs.model.HealthCheck? = null
        public var hostname: kotlin.String? = null
        public var image: kotlin.String? = null
        public var interactive: kotlin.Boolean? = null
        public var links: kotlin.collections.List<kotlin.String>? = null
        public var linuxParameters: aws.sdk.kotlin.services.ecs.model.LinuxParameters? = null
        public var logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = null
        // memory and memoryReservation default to null, so leaving them unset keeps them absent on
        // the built object.
        public var memory: kotlin.Int? = null
        public var memoryReservation: kotlin.Int? = null
        public var mountPoints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.MountPoint>? = null
        public var name: kotlin.String? = null
        public var portMappings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PortMapping>? = null
        public var privileged: kotlin.Boolean? = null
        public var pseudoTerminal: kotlin.Boolean? = null
        public var readonlyRootFilesystem: kotlin.Boolean? = null
        public var repositoryCredentials: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials? = null
        public var resourceRequirements: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ResourceRequirement>? = null
        public var restartPolicy: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy? = null
        public var secrets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = null
        public var startTimeout: kotlin.Int? = null
        public var stopTimeout: kotlin.Int? = null
        public var systemControls: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.SystemControl>? = null
        public var ulimits: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Ulimit>? = null
        public var user: kotlin.String? = null
        public var versionConsistency: aws.sdk.kotlin.services.ecs.model.VersionConsistency? = null
        public var volumesFrom: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.VolumeFrom>? = null
        public var workingDirectory: kotlin.String? = null

        // Used by invoke; it starts with cpu at 0 and every other field null.
        @PublishedApi
        internal constructor()

        // Used by copy; it assigns all 42 fields from x, so any field added to the class must also
        // be assigned here, or copy would reset it to its default.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerDefinition) : this() {
            // Assignment shares the list reference with x rather than copying the list, so the new
            // object and x hold the same list instance unless the block replaces it.
            this.command = x.command
            // Copied as an Int value, so the builder keeps x's cpu even when that is the default
            // 0.
            this.cpu = x.cpu
            this.credentialSpecs = x.credentialSpecs
            this.dependsOn = x.dependsOn
            this.disableNetworking = x.disableNetworking
            this.dnsSearchDomains = x.dnsSearchDomains
            this.dnsServers = x.dnsServers
            this.dockerLabels = x.dockerLabels
            this.dockerSecurityOptions = x.dockerSecurityOptions
            this.entryPoint = x.entryPoint
            this.environment = x.environment
            this.environmentFiles = x.environmentFiles
            this.essential = x.essential
            this.extraHosts = x.extraHosts
            this.firelensConfiguration = x.firelensConfiguration
            this.healthCheck = x.healthCheck
            this.hostname = x.hostname
            this.image = x.image
            this.interactive = x.interactive
            this.links = x.links
            this.linuxParameters = x.linuxParameters
            this.logConfiguration = x.logConfiguration
            this.memory = x.memory
            this.memoryReservation = x.memoryReservation
            this.mountPoints = x.mountPoints
            this.name = x.name
            this.portMappings = x.portMappings
            this.privileged = x.privileged
            this.pseudoTerminal = x.pseudoTerminal
            this.readonlyRootFilesystem = x.readonlyRootFilesystem
            this.repositoryCredentials = x.repositoryCredentials
            this.resourceRequirements = x.resourceRequirements
            this.restartPolicy = x.restartPolicy
            this.secrets = x.secrets
            this.startTimeout = x.startTimeout
            this.stopTimeout = x.stopTimeout
            this.systemControls = x.systemControls
            this.ulimits = x.ulimits
            this.user = x.user
            this.versionConsistency = x.versionConsistency
            this.volumesFrom = x.volumesFrom
            this.workingDirectory = x.workingDirectory
        }

        // Hands this builder to the private constructor, which reads every field once; reassigning
        // a builder field afterwards does not affect an object already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerDefinition = ContainerDefinition(this)

        // Returns this same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
