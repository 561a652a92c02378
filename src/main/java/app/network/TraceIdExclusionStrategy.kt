/*
 * Makes Gson ignore TraceId and any subclass of it, both as a class and as a field's type.
 */
package app.network

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.galtario.ylb.model.TraceId

class TraceIdExclusionStrategy : ExclusionStrategy {
  override fun shouldSkipClass(clazz: Class<*>): Boolean =
    TraceId::class.java.isAssignableFrom(clazz)

  /**
   * A field is skipped exactly when its declared type would be skipped as a class.
   */
  override fun shouldSkipField(f: FieldAttributes): Boolean = shouldSkipClass(f.declaredClass)
}
