/*
 * Immutable request value with nine optional fields, among them attribute, device, tag and
 * resource lists plus version info, assembled through the nested Builder. Callers fill a Builder
 * inside the companion invoke block or the copy block, and build hands the Builder to the private
 * constructor, which snapshots each field into a val. equals, hashCode, toString and the copying
 * constructor all walk the same nine fields in declaration order, so a field added to one of them
 * must be added to all of them to keep equality and hashing consistent.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build, and every field may be
 * null because nothing here checks them.
 */
public class RegisterContainerInstanceRequest private constructor(builder: Builder) {
    public val attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.attributes
    public val cluster: kotlin.String? = builder.cluster
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    public val instanceIdentityDocument: kotlin.String? = builder.instanceIdentityDocument
    public val instanceIdentityDocumentSignature: kotlin.String? = builder.instanceIdentityDocumentSignature
    public val platformDevices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlatformDevice>? = builder.platformDevices
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val totalResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = builder.totalResources
    public val versionInfo: aws.sdk.kotlin.services.ecs.model.VersionInfo? = builder.versionInfo

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegisterContainerInstanceRequest(")
        append("attributes=$attributes,")
        append("cluster=$cluster,")
        append("containerInstanceArn=$containerInstanceArn,")
        append("instanceIdentityDocument=$instanceIdentityDocument,")
        append("instanceIdentityDocumentSignature=$instanceIdentityDocumentSignature,")
        append("platformDevices=$platformDevices,")
        append("tags=$tags,")
        append("totalResources=$totalResources,")
        append("versionInfo=$versionInfo")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0, so field order matters; with only cluster set to a hash h, the result is
        // 0 after attributes, then 31*0+h = h, then h multiplied by 31 seven more times with
        // silent Int overflow.
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (containerInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (instanceIdentityDocument?.hashCode() ?: 0)
        result = 31 * result + (instanceIdentityDocumentSignature?.hashCode() ?: 0)
        result = 31 * result + (platformDevices?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalResources?.hashCode() ?: 0)
        result = 31 * result + (versionInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rather than an is check means an instance of any other class
        // never compares equal, and the cast below cannot fail once this test passes.
        if (other == null || this::class != other::class) return false

        other as RegisterContainerInstanceRequest

        // Lists compare by contents through their own equals, so two requests with separately
        // built lists holding equal elements in the same order are equal.
        if (attributes != other.attributes) return false
        if (cluster != other.cluster) return false
        if (containerInstanceArn != other.containerInstanceArn) return false
        if (instanceIdentityDocument != other.instanceIdentityDocument) return false
        if (instanceIdentityDocumentSignature != other.instanceIdentityDocumentSignature) return false
        if (platformDevices != other.platformDevices) return false
        if (tags != other.tags) return false
        if (totalResources != other.totalResources) return false
        if (versionInfo != other.versionInfo) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null
        public var cluster: kotlin.String? = null
        public var containerInstanceArn: kotlin.String? = null
        public var instanceIdentityDocument: kotlin.String? = null
        public var instanceIdentityDocumentSignature: kotlin.String? = null
        public var platformDevices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlatformDevice>? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var totalResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = null
        public var versionInfo: aws.sdk.kotlin.services.ecs.model.VersionInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest) : this() {
            this.attributes = x.attributes
            this.cluster = x.cluster
            this.containerInstanceArn = x.containerInstanceArn
            this.instanceIdentityDocument = x.instanceIdentityDocument
            this.instanceIdentityDocumentSignature = x.instanceIdentityDocumentSignature
            this.platformDevices = x.platformDevices
            this.tags = x.tags
            this.totalResources = x.totalResources
            this.versionInfo = x.versionInfo
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest = RegisterContainerInstanceRequest(this)

        // Leaves every field as set, nulls included, and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
