/*
 * Packs many unrelated callbacks into one object. Each kind casts target and the argument to its
 * own types, and the argument is ignored where it is not needed. The one-argument invoke
 * dispatches on kind: kinds 5 and 6 go through postFormattedMessage, and kinds 10 and 12 go
 * through the Throwable overload. Pairing a kind with the wrong target or argument type fails with
 * a ClassCastException at the cast.
 */
package app.team.ui

import android.app.Application
import androidx.lifecycle.lifecycleScope
import ext.delegateOf
import app.welfare.WelfareItemCoroutine
import app.withdraw.nav.ActionWithdrawRecordToInfoDialog
import com.galtario.ylb.databinding.FragmentWithdrawBinding
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.TaskDataConvertToItem
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import com.galtario.ylb.ui.fragment.user.welfare.WelfareFragment
import com.galtario.ylb.ui.fragment.user.withdraw.WithdrawRecordListFragment
import com.galtario.ylb.vm.login.ForgetPwdViewModel
import com.galtario.ylb.vm.login.RegisterViewModel
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState
import java.io.IOException
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.internal.cache.DiskLruCache

// Shared callback; kind selects the target type and the action taken.
class TaskCallbackLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 5 writes to a ForgetPwdViewModel, and any other kind to a RegisterViewModel. Both fill
     * string resource 2131951717 with value as its format argument.
     */
    fun postFormattedMessage(value: Int) {
        when (kind) {
            5 -> {
                val model = target as ForgetPwdViewModel
                model.sendCodeText.setValue(model.getApplication<Application>().getString(2131951717, value))
            }
            else -> {
                val model = target as RegisterViewModel
                model.sendCodeText.setValue(model.getApplication<Application>().getString(2131951717, value))
            }
        }
    }

    /**
     * Reached from kinds 10 and 12. It ignores the throwable and either resumes the waiting
     * continuation with Unit or releases one semaphore permit.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            10 -> (target as Continuation<Unit>).resume(Unit)
            else -> (target as Semaphore).release()
        }
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as TeamMemberAdapter).refresh()
                Unit
            }
            1 -> {
                val item = o as TaskDataConvertToItem
                // An item whose status is true only shows a toast. Otherwise the item's work runs
                // in the fragment's lifecycle scope, so it is cancelled when the fragment is
                // destroyed.
                if (item.status) {
                    (target as WelfareFragment).delegateOf().showShortToastResource(2131952129)
                } else {
                    val fragment = target as WelfareFragment
                    fragment.lifecycleScope.launch(block = WelfareItemCoroutine(fragment, item))
                }
                Unit
            }
            2 -> {
                val amount = o as BigDecimal
                (target as FragmentWithdrawBinding).withdrawButton.isEnabled = amount > BigDecimal.ZERO
                Unit
            }
            3 -> {
                val record = o as WithdrawRecordUiState
                (target as WithdrawRecordListFragment).navigateTo(ActionWithdrawRecordToInfoDialog(record))
                Unit
            }
            4 -> {
                // This path never receives a value, so the check always fails
                Intrinsics.checkNotNullParameter(null, "it")
                Unit
            }
            5 -> {
                postFormattedMessage((o as Number).toInt())
                Unit
            }
            6 -> {
                postFormattedMessage((o as Number).toInt())
                Unit
            }
            7 -> {
                val address = o as Address
                // The parts are joined with no separator. For example, "A", "B", "C" and "D"
                // become "ABCD".
                address.province + address.city + address.district + address.street
            }
            // An element that is the collection itself prints as a placeholder, so a collection
            // that contains itself does not recurse forever while being turned into a string. A
            // null element prints as "null".
            8 -> if (o === target) "(this Collection)" else o.toString()
            9 -> {
                // This path never receives a value, so the check always fails
                Intrinsics.checkNotNullParameter(null, "it")
                throw NullPointerException()
            }
            10 -> {
                invoke(o as Throwable?)
                Unit
            }
            11 -> {
                val e = o as Throwable
                val function = target as (Throwable) -> Throwable
                // Builds a copy of e through target. The copy is kept only if its message equals
                // e's message or equals e.toString(); otherwise the result is null. For example, e
                // = IllegalStateException("x") with a copy whose message is "x" is kept. A
                // throwing target also yields null.
                runCatching {
                    val copy = function(e)
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
            12 -> {
                invoke(o as Throwable?)
                Unit
            }
            13 -> {
                // The descriptor gets two elements: a string "type" and a contextual "value". For
                // base class Foo, "value" is named "kotlinx.serialization.Polymorphic<Foo>". The
                // serializer's annotations are then copied onto the descriptor.
                val builder = o as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element("value",
                        buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                                SerialKind.CONTEXTUAL))
                builder.annotations = serializer._annotations
                Unit
            }
            14 -> {
                val index = (o as Number).toInt()
                val descriptor = target as SerialDescriptor
                // For example, element 0 named "id" with serial name "kotlin.Int" gives "id:
                // kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                // Covers every kind not listed above. The cast only checks the argument type;
                // anything other than an IOException throws before the journal flag is set.
                o as IOException
                (target as DiskLruCache).hasJournalErrors = true
                Unit
            }
        }
    }
}
