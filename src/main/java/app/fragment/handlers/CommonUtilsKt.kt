/*
 * Small top-level helpers for null checks, string building, lazy creation and arithmetic, exposed
 * to Java under the class name set by the JvmName annotation. Each function stands alone and keeps
 * no state of its own. The exceptions are the helpers that take a StringBuilder, which change it
 * in place, and appendNextId, which advances the shared counter it is given. The checked builders
 * run Intrinsics null checks first, each of which throws and names the paired parameter. Only then
 * do they build from their last sequence.
 */
@file:JvmName("CommonUtilsKt")

package app.fragment.handlers

import app.starting.ViewModelStoreProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics

/**
 * The checks run in order and stop at the first null, so a later null is only reported once the
 * earlier arguments pass.
 */
fun requireNotNullSequences(sequence: CharSequence?, sequenceName: String, sequence1: CharSequence?, sequence1Name: String, sequence2: CharSequence?, sequence2Name: String) {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(sequence1, sequence1Name)
    Intrinsics.checkNotNullParameter(sequence2, sequence2Name)
}

/**
 * Reads index size plus offset, so only a negative offset lands inside the list: with three items,
 * offset -1 reads index 2, the last item, while zero or above falls outside.
 */
fun getAfterEnd(list: List<Any?>, offset: Int): Any? {
    return list.get(list.size + offset)
}

fun concatenate(text: String, suffix: String): String {
    return StringBuilder(text).append(suffix).toString()
}

fun joinThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * Counts back from the end: index 1 reads the last item, so index must lie between 1 and size.
 */
fun getFromEnd(list: List<Any?>, index: Int): Any? {
    return list.get(list.size - index)
}

/**
 * Uses the decimal form of value, so "id" and 7 give "id7".
 */
fun appendInt(text: String, value: Int): String {
    return StringBuilder(text).append(value).toString()
}

fun appendIntAndString(text: String, value: Int, suffix: String): String {
    return StringBuilder(text).append(value).append(suffix).toString()
}

fun appendLong(text: String, value: Long): String {
    return StringBuilder(text).append(value).toString()
}

fun plus(first: String, second: String): String {
    return first + second
}

fun concatBuilderThree(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

/**
 * The caller's builder keeps the appended char after return, and the result check names the given
 * name in its error.
 */
fun appendCharAndGet(builder: StringBuilder, c: Char, name: String): String {
    builder.append(c)
    val result = builder.toString()
    Intrinsics.checkNotNullExpressionValue(result, name)
    return result
}

/**
 * Appends to the caller's builder in place and returns a snapshot of its whole content, including
 * anything that was already in it.
 */
fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The throwable is appended through its toString, which gives its class name and message.
 */
fun appendThrowable(builder: StringBuilder, e: Throwable, suffix: String): String {
    builder.append(e)
    builder.append(suffix)
    return builder.toString()
}

/**
 * getAndIncrement appends the value from before the increment: a counter at 5 appends 5 and is
 * left at 6, and concurrent callers each get a distinct number.
 */
fun appendNextId(counter: AtomicInteger, builder: StringBuilder): String {
    builder.append(counter.getAndIncrement())
    return builder.toString()
}

/**
 * Only the first four sequences are null-checked; the fifth seeds the returned builder unchecked,
 * and a null there appends the text "null".
 */
fun checkedBuilder4(sequence: CharSequence?, sequenceName: String, sequence1: CharSequence?, sequence1Name: String, sequence2: CharSequence?, sequence2Name: String, sequence3: CharSequence?, sequence3Name: String, sequence4: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(sequence1, sequence1Name)
    Intrinsics.checkNotNullParameter(sequence2, sequence2Name)
    Intrinsics.checkNotNullParameter(sequence3, sequence3Name)
    return StringBuilder().append(sequence4)
}

/**
 * Checks the four sequences and then the lambda, in that order, before building from the last
 * sequence.
 */
fun checkedBuilderWithLambda(sequence: CharSequence?, sequenceName: String, sequence1: CharSequence?, sequence1Name: String, sequence2: CharSequence?, sequence2Name: String, sequence3: CharSequence?, sequence3Name: String, lambda: Function2<*, *, *>?, lambdaName: String, sequence4: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(sequence1, sequence1Name)
    Intrinsics.checkNotNullParameter(sequence2, sequence2Name)
    Intrinsics.checkNotNullParameter(sequence3, sequence3Name)
    Intrinsics.checkNotNullParameter(lambda, lambdaName)
    return StringBuilder().append(sequence4)
}

fun checkedBuilderWithLambda3(sequence: CharSequence?, sequenceName: String, sequence1: CharSequence?, sequence1Name: String, sequence2: CharSequence?, sequence2Name: String, lambda: Function2<*, *, *>?, lambdaName: String, sequence3: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(sequence1, sequence1Name)
    Intrinsics.checkNotNullParameter(sequence2, sequence2Name)
    Intrinsics.checkNotNullParameter(lambda, lambdaName)
    return StringBuilder().append(sequence3)
}

fun newBuilder(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * Gives text, value and suffix in that order, so "page ", 2 and "/" give "page 2/".
 */
fun newBuilderWithIntSuffix(text: String, value: Int, suffix: String): StringBuilder {
    return StringBuilder(text).append(value).append(suffix)
}

fun newBuilderWithTwoInts(text: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder {
    return StringBuilder(text).append(first).append(middle).append(second).append(suffix)
}

fun newBuilderWithLong(text: String, value: Long, suffix: String): StringBuilder {
    return StringBuilder(text).append(value).append(suffix)
}

fun newBuilderTwo(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

/**
 * The Lazy calls ViewModelStoreOwnerProvider only on the first access to its value; mode decides
 * how concurrent first accesses are synchronized.
 */
fun createLazy(provider: ViewModelStoreProvider, index: Int, mode: LazyThreadSafetyMode): Lazy<*> {
    return lazy(mode, ViewModelStoreOwnerProvider(provider, index))
}

/**
 * The sum is boxed before it is passed; Int addition wraps, so Int.MAX_VALUE plus 1 passes
 * Int.MIN_VALUE.
 */
fun invokeWithSum(first: Int, second: Int, function: Function1<Any?, Any?>) {
    function.invoke(first + second)
}

/**
 * The angle is in radians, and the result stays within scale of offset, so angle 0 gives offset
 * exactly.
 */
fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double {
    return Math.sin(angle) * scale + offset
}

/**
 * A linear map: origin goes to offset and each unit away moves scale units, so value 3, origin 1,
 * scale 2 and offset 5 give 9.
 */
fun scaleOffsetFloat(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * Wraps on overflow like any Int addition.
 */
fun sumInts(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}
