/*
 * Runs one of several unrelated no-argument actions, chosen by the integer arity, against receiver
 * cast to the type that case expects. Codes 3 to 7 each build a PagingSource from a view model's
 * repository and current request. Codes 8 and 9 return iterators, 10 returns the receiver
 * unchanged, and 11 and 12 read from serializers. The other codes read a fragment argument, create
 * a logger, return a pending intent or collect a connection's certificates. A receiver of the
 * wrong type for its code throws ClassCastException at the cast.
 */
package app.theatre

import androidx.paging.PagingSource
import app.device.DeviceInfoProvider
import app.widget.FileChooserHelper
import app.logging.LogContext
import com.galtario.ylb.model.ReceiveLogRequest
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource
import paging.CheapGoodsPagingSource
import com.galtario.ylb.vm.game.PageKeyedReceiveLogDataSource
import com.galtario.ylb.vm.user.withdraw.GoodsPagingSource
import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment
import com.galtario.ylb.vm.game.StoleWaterRecordViewModel
import com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsViewModel
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingGoodsViewModel
import com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.Connection

internal class PagingSourceLambda(
  private val `receiver`: Any?,
  private val arity: Int,
) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    when (arity) {
      0 ->  {
        val receiver1: TheatreSearchListFragment = receiver as TheatreSearchListFragment
        // Returns the "theatre_type" argument string. requireArguments throws if the fragment has
        // no arguments.
        return receiver1.requireArguments().getString("theatre_type")
      }
      1 -> {
        val receiver2: LogContext = receiver as LogContext
        // Creates a logger for the log context, passing null as the second argument.
        return DeviceInfoProvider.createLogger(receiver2, null)
      }
      2 -> {
        val f: FileChooserHelper = receiver as FileChooserHelper
        return f.pendingIntent
      }
      // The five paging cases share one return, and the inner when picks the source type.
      3, 4, 5, 6, 7 -> {
        val it2: PagingSource<*, *>
        when (arity) {
          3 -> {
            val repository111: StoleWaterRecordViewModel = receiver as StoleWaterRecordViewModel
            // The current log request must be non-null, and its size is passed to the data source.
            it2 = PageKeyedReceiveLogDataSource(repository111.plantGbnRepository, (repository111.logRequest.value!! as ReceiveLogRequest).size)
          }
          4 -> {
            val repository411: AlibabaCheapGoodsViewModel = receiver as AlibabaCheapGoodsViewModel
            it2 = CheapGoodsPagingSource(repository411)
          }
          5 -> {
            val repository8: AlibabaGoodsViewModel = receiver as AlibabaGoodsViewModel
            // Cases 5 and 6 both build a GoodPagingSource from the alibaba service and a
            // GoodsListRequest, each taken from that view model's own LiveData, which must hold a
            // value.
            it2 = GoodPagingSource(repository8.repository.alibabaService,
                repository8.listRequest.value!! as GoodsListRequest)
          }
          6 -> {
            val repository711: GroupBuyingGoodsViewModel = receiver as GroupBuyingGoodsViewModel
            it2 = GoodPagingSource(repository711.repository.alibabaService,
                repository711.requestLiveData.value!! as GoodsListRequest)
          }
          else -> {
            // Only code 7 reaches this branch, because the outer when admits only 3 to 7.
            val repository711: GoldBeanGoodsViewModel = receiver as GoldBeanGoodsViewModel
            it2 = GoodsPagingSource(repository711.requestData.value!! as GoodsListRequest,
                repository711.goldBeanRepository)
          }
        }
        return it2
      }
      8 -> {
        val elements: Array<*> = receiver as Array<*>
        // Works for an array of any element type, because the receiver is cast to Array<*>.
        return elements.iterator()
      }
      9 -> {
        val `$this$iterator`: Iterable<*> = receiver as Iterable<*>
        return `$this$iterator`.iterator()
      }
      // Code 10 returns the receiver as is, without a cast.
      10 -> return receiver
      11 -> {
        val `this`: PolymorphicSerializer<*> = receiver as PolymorphicSerializer<*>
        return `this`.descriptor
      }
      12 -> {
        val safePrefixLength: SerialDescriptor = receiver as SerialDescriptor
        // Returns the descriptor's hash code as a boxed Int.
        return safePrefixLength.hashCode()
      }
      else -> {
        // Any arity above 12 lands here. The handshake must be non-null. Each peer certificate is cast to
        // X509Certificate, so a certificate of another type throws.
        val receiver8: Connection = receiver as Connection
        val certificates: List<Certificate> = (receiver8.handshake()!!).peerCertificates
        // The list is presized to the certificate count, so adding all of them needs no regrowth.
        val destination:ArrayList<X509Certificate> = ArrayList<X509Certificate>(certificates.size)
        for (item: Certificate in certificates) {
          destination.add(item as X509Certificate)
        }
        return destination
      }
    }
  }
}
