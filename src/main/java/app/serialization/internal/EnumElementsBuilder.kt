package app.serialization.internal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Adds the enum's constants of [handler] to a descriptor being built, each as an object element
 * named after it. Kind 0 is the only one.
 */
@OptIn(InternalSerializationApi::class)
class EnumElementsBuilder(val handler: LeaderRoutingStateHandler, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
	override fun invoke(builder: ClassSerialDescriptorBuilder) {
		for (value in handler.values) {
			builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
		}
	}
}
