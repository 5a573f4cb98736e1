package app.pages

public class PagesFetchContinuation(private val repository: PagesRepository) {
   public suspend fun fetch(): List<Page>? {
      return try {
         repository.pages.value.fetchPages()
      } catch (e: Exception) {
         null
      }
   }
}
