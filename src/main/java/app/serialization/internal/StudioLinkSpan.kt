package app.serialization.internal

/**
 * One cached lookup result; [value] is null when the class has no serializer.
 */
class StudioLinkSpan(@JvmField val value: Any?)
