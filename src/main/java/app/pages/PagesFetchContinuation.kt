/*
 * Fetches pages through the repository's lazily created API, turning any failure except coroutine
 * cancellation into null while cancellation still propagates.
 */
package app.pages

import com.android.clicks.clicks_module.main.bean.CKFirmware
import kotlinx.coroutines.CancellationException

public class PagesFetchContinuation(private val repository: PagesRepository) {
   public suspend fun fetch(): List<CKFirmware>? {
      return try {
         repository.apiLazy.value.fetchPages()
      } catch (e: CancellationException) {
         throw e
      } catch (e: Exception) {
         null
      }
   }
}
