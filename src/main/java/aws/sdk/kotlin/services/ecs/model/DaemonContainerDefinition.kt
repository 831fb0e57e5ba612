package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The definition for a daemon container.
 */
class DaemonContainerDefinition private constructor(builder: Builder) {
    /**
     * The command that's passed to the container.
     */
    val command: List<kotlin.String>? = builder.command

    /**
     * The number of CPU units to reserve for the daemon container.
     */
    val cpu: kotlin.Int = builder.cpu

    /**
     * The dependencies that's defined for container startup and shutdown.
     */
    val dependsOn: List<aws.sdk.kotlin.services.ecs.model.ContainerDependency>? = builder.dependsOn

    /**
     * The ENTRYPOINT for the container.
     */
    val entryPoint: List<kotlin.String>? = builder.entryPoint

    /**
     * The environment variables to pass to the container.
     */
    val environment: List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.environment

    /**
     * A list of files containing the environment variables to pass to the container.
     */
    val environmentFiles: List<aws.sdk.kotlin.services.ecs.model.EnvironmentFile>? = builder.environmentFiles

    /**
     * A boolean value that indicates if the container is essential.
     */
    val essential: kotlin.Boolean? = builder.essential

    /**
     * The FireLens configuration for the container.
     */
    val firelensConfiguration: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration? = builder.firelensConfiguration

    /**
     * The container health check command and associated configuration parameters.
     */
    val healthCheck: aws.sdk.kotlin.services.ecs.model.HealthCheck? = builder.healthCheck

    /**
     * The image used to start the daemon container.
     */
    val image: kotlin.String = requireNotNull(builder.image) { "A non-null value must be provided for image" }

    /**
     * Indicates if the container is interactive.
     */
    val interactive: kotlin.Boolean? = builder.interactive

    /**
     * The Linux-specific parameters for the container.
     */
    val linuxParameters: aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters? = builder.linuxParameters

    /**
     * The logging configuration.
     */
    val logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = builder.logConfiguration

    /**
     * The amount of memory, in MiB, to use for the container.
     */
    val memory: kotlin.Int? = builder.memory

    /**
     * The soft limit (in MiB) of memory to reserve for the container.
     */
    val memoryReservation: kotlin.Int? = builder.memoryReservation

    /**
     * The mounted volumes for the container.
     */
    val mountPoints: List<aws.sdk.kotlin.services.ecs.model.MountPoint>? = builder.mountPoints

    /**
     * The name of the container.
     */
    val name: kotlin.String? = builder.name

    /**
     * Indicates if the container is privileged.
     */
    val privileged: kotlin.Boolean? = builder.privileged

    /**
     * Indicates if the container is run with a pseudo-terminal.
     */
    val pseudoTerminal: kotlin.Boolean? = builder.pseudoTerminal

    /**
     * Indicates if the container's root file system is mounted as read-only.
     */
    val readonlyRootFilesystem: kotlin.Boolean? = builder.readonlyRootFilesystem

    /**
     * The registry credentials to pull the container image.
     */
    val repositoryCredentials: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials? = builder.repositoryCredentials

    /**
     * The restart policy that is applied to the container.
     */
    val restartPolicy: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy? = builder.restartPolicy

    /**
     * The secrets to pass to the container.
     */
    val secrets: List<aws.sdk.kotlin.services.ecs.model.Secret>? = builder.secrets

    /**
     * The container start timeout, in seconds.
     */
    val startTimeout: kotlin.Int? = builder.startTimeout

    /**
     * The container stop timeout, in seconds.
     */
    val stopTimeout: kotlin.Int? = builder.stopTimeout

    /**
     * The system controls for the container.
     */
    val systemControls: List<aws.sdk.kotlin.services.ecs.model.SystemControl>? = builder.systemControls

    /**
     * The container's ulimit settings.
     */
    val ulimits: List<aws.sdk.kotlin.services.ecs.model.Ulimit>? = builder.ulimits

    /**
     * The user to run as within the container.
     */
    val user: kotlin.String? = builder.user

    /**
     * The working directory in which to run commands inside the container.
     */
    val workingDirectory: kotlin.String? = builder.workingDirectory

    /**
     * Runs block on a fresh Builder and builds the result. If block never sets image, build()
     * throws IllegalArgumentException from requireNotNull. Fields that are left unset stay null,
     * except cpu, which becomes 0.
     */
    companion object {
        operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition = aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition.Builder().apply(block).build()
    }

    /**
     * The environment and repositoryCredentials values are replaced by a fixed redaction marker
     * instead of being printed. A new field whose contents must not reach logs has to be redacted
     * here in the same way. The other fields print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("DaemonContainerDefinition(")
        append("command=$command,")
        append("cpu=$cpu,")
        append("dependsOn=$dependsOn,")
        append("entryPoint=$entryPoint,")
        append("environment=*** Sensitive Data Redacted ***,")
        append("environmentFiles=$environmentFiles,")
        append("essential=$essential,")
        append("firelensConfiguration=$firelensConfiguration,")
        append("healthCheck=$healthCheck,")
        append("image=$image,")
        append("interactive=$interactive,")
        append("linuxParameters=$linuxParameters,")
        append("logConfiguration=$logConfiguration,")
        append("memory=$memory,")
        append("memoryReservation=$memoryReservation,")
        append("mountPoints=$mountPoints,")
        append("name=$name,")
        append("privileged=$privileged,")
        append("pseudoTerminal=$pseudoTerminal,")
        append("readonlyRootFilesystem=$readonlyRootFilesystem,")
        append("repositoryCredentials=*** Sensitive Data Redacted ***,")
        append("restartPolicy=$restartPolicy,")
        append("secrets=$secrets,")
        append("startTimeout=$startTimeout,")
        append("stopTimeout=$stopTimeout,")
        append("systemControls=$systemControls,")
        append("ulimits=$ulimits,")
        append("user=$user,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    /**
     * Folds each field into the result as 31 * result + hash, and a null field adds 0. Field order
     * changes the result. For example, hashes 1 then 2 give 31 * 1 + 2 = 33, while 2 then 1 give
     * 63. A field added here must also be added to equals so that equal objects still have equal
     * hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = command?.hashCode() ?: 0
        // cpu and image are non-nullable, so they need no null fallback. An unset cpu arrives here
        // as 0 from the Builder default.
        result = 31 * result + (cpu.hashCode())
        result = 31 * result + (dependsOn?.hashCode() ?: 0)
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (environmentFiles?.hashCode() ?: 0)
        result = 31 * result + (essential?.hashCode() ?: 0)
        result = 31 * result + (firelensConfiguration?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (image.hashCode())
        result = 31 * result + (interactive?.hashCode() ?: 0)
        result = 31 * result + (linuxParameters?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (memoryReservation?.hashCode() ?: 0)
        result = 31 * result + (mountPoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (privileged?.hashCode() ?: 0)
        result = 31 * result + (pseudoTerminal?.hashCode() ?: 0)
        result = 31 * result + (readonlyRootFilesystem?.hashCode() ?: 0)
        result = 31 * result + (repositoryCredentials?.hashCode() ?: 0)
        result = 31 * result + (restartPolicy?.hashCode() ?: 0)
        result = 31 * result + (secrets?.hashCode() ?: 0)
        result = 31 * result + (startTimeout?.hashCode() ?: 0)
        result = 31 * result + (stopTimeout?.hashCode() ?: 0)
        result = 31 * result + (systemControls?.hashCode() ?: 0)
        result = 31 * result + (ulimits?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    /**
     * Only an instance of exactly this class can be equal. Because of the class check, a subclass
     * instance never equals a base instance. List fields are compared with List equality, so
     * element order matters.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition

        if (command != other.command) return false
        // cpu cannot tell "never set" from an explicit 0, because the Builder starts it at 0.
        if (cpu != other.cpu) return false
        if (dependsOn != other.dependsOn) return false
        if (entryPoint != other.entryPoint) return false
        if (environment != other.environment) return false
        if (environmentFiles != other.environmentFiles) return false
        if (essential != other.essential) return false
        if (firelensConfiguration != other.firelensConfiguration) return false
        if (healthCheck != other.healthCheck) return false
        if (image != other.image) return false
        if (interactive != other.interactive) return false
        if (linuxParameters != other.linuxParameters) return false
        if (logConfiguration != other.logConfiguration) return false
        if (memory != other.memory) return false
        if (memoryReservation != other.memoryReservation) return false
        if (mountPoints != other.mountPoints) return false
        if (name != other.name) return false
        if (privileged != other.privileged) return false
        if (pseudoTerminal != other.pseudoTerminal) return false
        if (readonlyRootFilesystem != other.readonlyRootFilesystem) return false
        if (repositoryCredentials != other.repositoryCredentials) return false
        if (restartPolicy != other.restartPolicy) return false
        if (secrets != other.secrets) return false
        if (startTimeout != other.startTimeout) return false
        if (stopTimeout != other.stopTimeout) return false
        if (systemControls != other.systemControls) return false
        if (ulimits != other.ulimits) return false
        if (user != other.user) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    /**
     * Starts a Builder from every current field, applies block, then builds a new instance. The
     * Builder takes the same references, so list and nested objects are shared with the source,
     * not duplicated. The copy fails only if block sets image back to null.
     */
    inline fun copy(block: aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The command that's passed to the container.
         */
        var command: List<kotlin.String>? = null

        /**
         * The number of CPU units to reserve for the daemon container.
         */
        var cpu: kotlin.Int = 0

        /**
         * The dependencies that's defined for container startup and shutdown.
         */
        var dependsOn: List<aws.sdk.kotlin.services.ecs.model.ContainerDependency>? = null

        /**
         * The ENTRYPOINT for the container.
         */
        var entryPoint: List<kotlin.String>? = null

        /**
         * The environment variables to pass to the container.
         */
        var environment: List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null

        /**
         * A list of files containing the environment variables to pass to the container.
         */
        var environmentFiles: List<aws.sdk.kotlin.services.ecs.model.EnvironmentFile>? = null

        /**
         * A boolean value that indicates if the container is essential.
         */
        var essential: kotlin.Boolean? = null

        /**
         * The FireLens configuration for the container.
         */
        var firelensConfiguration: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration? = null

        /**
         * The container health check command and associated configuration parameters.
         */
        var healthCheck: aws.sdk.kotlin.services.ecs.model.HealthCheck? = null

        /**
         * The image used to start the daemon container.
         */
        var image: kotlin.String? = null

        /**
         * Indicates if the container is interactive.
         */
        var interactive: kotlin.Boolean? = null

        /**
         * The Linux-specific parameters for the container.
         */
        var linuxParameters: aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters? = null

        /**
         * The logging configuration.
         */
        var logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = null

        /**
         * The amount of memory, in MiB, to use for the container.
         */
        var memory: kotlin.Int? = null

        /**
         * The soft limit (in MiB) of memory to reserve for the container.
         */
        var memoryReservation: kotlin.Int? = null

        /**
         * The mounted volumes for the container.
         */
        var mountPoints: List<aws.sdk.kotlin.services.ecs.model.MountPoint>? = null

        /**
         * The name of the container.
         */
        var name: kotlin.String? = null

        /**
         * Indicates if the container is privileged.
         */
        var privileged: kotlin.Boolean? = null

        /**
         * Indicates if the container is run with a pseudo-terminal.
         */
        var pseudoTerminal: kotlin.Boolean? = null

        /**
         * Indicates if the container's root file system is mounted as read-only.
         */
        var readonlyRootFilesystem: kotlin.Boolean? = null

        /**
         * The registry credentials to pull the container image.
         */
        var repositoryCredentials: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials? = null

        /**
         * The restart policy that is applied to the container.
         */
        var restartPolicy: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy? = null

        /**
         * The secrets to pass to the container.
         */
        var secrets: List<aws.sdk.kotlin.services.ecs.model.Secret>? = null

        /**
         * The container start timeout, in seconds.
         */
        var startTimeout: kotlin.Int? = null

        /**
         * The container stop timeout, in seconds.
         */
        var stopTimeout: kotlin.Int? = null

        /**
         * The system controls for the container.
         */
        var systemControls: List<aws.sdk.kotlin.services.ecs.model.SystemControl>? = null

        /**
         * The container's ulimit settings.
         */
        var ulimits: List<aws.sdk.kotlin.services.ecs.model.Ulimit>? = null

        /**
         * The user to run as within the container.
         */
        var user: kotlin.String? = null

        /**
         * The working directory in which to run commands inside the container.
         */
        var workingDirectory: kotlin.String? = null

        // Marked @PublishedApi so that the public inline copy() can call this internal constructor
        // from callers' code.
        @PublishedApi
        internal constructor()

        // Copies each field so that copy() can start from an existing instance. Every field added
        // to the class has to be added here too, or copy() will silently reset it to the Builder
        // default.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition) : this() {
            // Assignment order does not matter, because no property here has a setter with side
            // effects.
            this.command = x.command
            this.cpu = x.cpu
            this.dependsOn = x.dependsOn
            this.entryPoint = x.entryPoint
            this.environment = x.environment
            this.environmentFiles = x.environmentFiles
            this.essential = x.essential
            this.firelensConfiguration = x.firelensConfiguration
            this.healthCheck = x.healthCheck
            // image is non-null on a built instance, so a Builder made from an instance always
            // passes the requireNotNull check in build().
            this.image = x.image
            this.interactive = x.interactive
            this.linuxParameters = x.linuxParameters
            this.logConfiguration = x.logConfiguration
            this.memory = x.memory
            this.memoryReservation = x.memoryReservation
            this.mountPoints = x.mountPoints
            this.name = x.name
            this.privileged = x.privileged
            this.pseudoTerminal = x.pseudoTerminal
            this.readonlyRootFilesystem = x.readonlyRootFilesystem
            this.repositoryCredentials = x.repositoryCredentials
            this.restartPolicy = x.restartPolicy
            this.secrets = x.secrets
            this.startTimeout = x.startTimeout
            this.stopTimeout = x.stopTimeout
            this.systemControls = x.systemControls
            this.ulimits = x.ulimits
            this.user = x.user
            this.workingDirectory = x.workingDirectory
        }

        // Also @PublishedApi for the inline copy(). This call throws IllegalArgumentException if
        // image is still null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition = DaemonContainerDefinition(this)

        // Builds a new FirelensConfiguration from block and replaces any previous value. It does
        // not merge with an earlier firelensConfiguration.
        fun firelensConfiguration(block: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration.Builder.() -> kotlin.Unit) {
            this.firelensConfiguration = aws.sdk.kotlin.services.ecs.model.FirelensConfiguration.invoke(block)
        }

        // Replaces any earlier healthCheck with a new one built only from block.
        fun healthCheck(block: aws.sdk.kotlin.services.ecs.model.HealthCheck.Builder.() -> kotlin.Unit) {
            this.healthCheck = aws.sdk.kotlin.services.ecs.model.HealthCheck.invoke(block)
        }

        // Replaces any earlier linuxParameters with a new one built only from block.
        fun linuxParameters(block: aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters.Builder.() -> kotlin.Unit) {
            this.linuxParameters = aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters.invoke(block)
        }

        // Replaces any earlier logConfiguration with a new one built only from block.
        fun logConfiguration(block: aws.sdk.kotlin.services.ecs.model.LogConfiguration.Builder.() -> kotlin.Unit) {
            this.logConfiguration = aws.sdk.kotlin.services.ecs.model.LogConfiguration.invoke(block)
        }

        // Replaces any earlier repositoryCredentials with a new one built only from block.
        fun repositoryCredentials(block: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials.Builder.() -> kotlin.Unit) {
            this.repositoryCredentials = aws.sdk.kotlin.services.ecs.model.RepositoryCredentials.invoke(block)
        }

        // Replaces any earlier restartPolicy with a new one built only from block.
        fun restartPolicy(block: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy.Builder.() -> kotlin.Unit) {
            this.restartPolicy = aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy.invoke(block)
        }

        // Fills a missing image with an empty string so that build() can finish instead of
        // throwing at the requireNotNull check for image. Only image is corrected here, because it
        // is the one field the constructor requires. A caller that uses this gets an object whose
        // image was never set, not a failure.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition.Builder {
            if (image == null) {
                image = ""
            }
            return this
        }
    }
}
