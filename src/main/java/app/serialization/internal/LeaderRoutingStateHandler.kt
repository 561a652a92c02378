package app.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The serializer of an enum: its constants in declaration order and, when the enum declares its
 * own, the custom descriptor used instead of one built from the constants.
 */
class LeaderRoutingStateHandler(
	val values: Array<out Enum<*>>,
	val customDescriptor: SerialDescriptor?,
)
