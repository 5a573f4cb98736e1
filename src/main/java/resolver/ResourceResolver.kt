package resolver

import com.android.clicks.clicks_module.R

/** Picks the version of a resource made for the connected keyboard's model. */
object ResourceResolver {

    /** Per model, the resources it has its own version of; other models use the defaults. */
    @JvmField
    val resourceOverrides: Map<String, Map<Int, Int>> = mapOf(
        "CA-2100" to mapOf(
            R.raw.guide_intro to R.raw.guide_intro_ca2100,
            R.string.app_shortcuts_video_title_3 to R.string.app_shortcuts_video_title_3_ca2100
        )
    )

    @JvmStatic
    fun resolve(resId: Int, key: String?): Int = resourceOverrides[key]?.get(resId) ?: resId
}
