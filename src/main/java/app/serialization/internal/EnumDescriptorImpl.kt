package app.serialization.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * The descriptor of an enum with [elementsCount] constants, filled one element at a time: [added]
 * is the index of the last element set, and [indices] maps each name to its index once all are set.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class EnumDescriptorImpl(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
	var added = -1
	val names = Array(elementsCount) { "[UNINITIALIZED]" }
	val optionality = BooleanArray(elementsCount)
	val elementAnnotations = arrayOfNulls<List<Annotation>>(elementsCount)
	var indices: Map<String, Int> = emptyMap()

	override val kind: SerialKind get() = SerialKind.ENUM

	override fun getElementName(index: Int): String = names[index]

	override fun getElementIndex(name: String): Int = indices[name] ?: CompositeDecoder.UNKNOWN_NAME

	override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()

	/** Each constant is an object named after the enum and the constant. */
	override fun getElementDescriptor(index: Int): SerialDescriptor =
		buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

	override fun isElementOptional(index: Int): Boolean = optionality[index]
}
