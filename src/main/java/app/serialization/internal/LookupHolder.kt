package app.serialization.internal

import kotlin.reflect.KClass

/**
 * A per-class cache of serializers: [lookup] finds the serializer of a class (null when it has none).
 */
class LookupHolder(val lookup: (KClass<*>) -> Any?)
