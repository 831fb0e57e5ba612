// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime

/** Marks the builder DSLs of the model classes. */
@DslMarker
public annotation class SdkDsl

/** Marks runtime API meant for generated code. */
public annotation class InternalApi

/** A typed key into [MutableAttributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> get(key: AttributeKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}

/** What a service error carries beside its message: its code, message and type. */
public open class ServiceErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public val errorCode: String? get() = attributes[ErrorCode]
    public val errorType: ServiceException.ErrorType get() = attributes[ErrorType] ?: ServiceException.ErrorType.Unknown

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
    }
}

/** An error answered by a service. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
