/*
 * Runs a four-field input form that checks each field's text as it changes and moves focus on to
 * the next field. Each field's PatternWatcher gets a FocusCallback that sets one of three validity
 * flags. updateSubmitEnabled then publishes the result to a shared view model's readyState.
 * setFieldFocused recolors rows and counts focused fields, and starts a background animation when
 * the count reaches zero. onResume returns focus to the first invalid field, and onPause drops
 * focus and hides the keyboard.
 */
package app.focus

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.R
import app.base.BaseFragment
import app.databinding.InputFormBinding
import app.device2.FirmwareStatusViewModel
import app.factory.ProviderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InputFormFragment : BaseFragment<InputFormBinding>(InputFormBinding::inflate) {

    /**
     * Built lazily by ProviderFactory; updateSubmitEnabled casts it to FirmwareStatusViewModel, so
     * any other type throws there.
     */
    private val stateHolder by lazy(ProviderFactory(13, this))

    /**
     * setFieldFocused does not clear this on blur, so onPause acts on the most recently focused
     * field.
     */
    var focusedField: EditText? = null
    /**
     * Net count of focus gains minus losses, which setFieldFocused keeps from going below zero.
     */
    var focusCount = 0
    /**
     * Validity flags for fields 1 to 3, set through FocusCallback kinds 0 to 2; field 4 has no
     * flag.
     */
    var firstValid = false
    var secondValid = false
    var thirdValid = false
    var ready = false

    companion object {

        /**
         * Walks the tree depth-first and clears focus only on EditText leaves, so a focused view
         * of another type keeps its focus.
         */
        fun clearFocusRecursively(view: View) {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    clearFocusRecursively(view.getChildAt(i))
                }
            } else if (view is EditText) {
                view.clearFocus()
            }
        }
    }

    fun setFieldFocused(
        row: LinearLayout,
        label: TextView,
        field: EditText,
        isFocused: Boolean
    ) {
        row.isSelected = isFocused

        if (isFocused) {
            focusCount++
            focusedField = field
            label.setTextColor(Color.parseColor("#000000"))
            field.setTextColor(Color.parseColor("#000000"))
        } else {
            focusCount--
            label.setTextColor(Color.parseColor("#B0B0B0"))
            field.setTextColor(Color.parseColor("#B0B0B0"))
        }

        // Example: one gain and then one loss take the count from 1 to 0 and start
        // input_progress_bg_int; a loss with no earlier gain gives -1, which is reset to 0 and
        // also starts it.
        if (focusCount <= 0) {
            focusCount = 0
            animateBackground(R.drawable.input_progress_bg_int)
        }
    }

    /**
     * The posted value is true only when all three flags are true, so true, true, false posts
     * false; postValue delivers the value on the main thread.
     */
    fun updateSubmitEnabled() {
        (stateHolder as FirmwareStatusViewModel).readyState.postValue(
            firstValid && secondValid && thirdValid
        )
    }

    fun animateBackground(resId: Int) {
        // input_progress_bg reuses the indicator's current background and shows the indicator; any
        // other resource hides the indicator and is set onto animatedView.
        val drawable = if (resId == R.drawable.input_progress_bg) {
            binding.indicator.visibility = View.VISIBLE
            binding.indicator.background
        } else {
            binding.indicator.visibility = View.GONE
            binding.animatedView.setBackgroundResource(resId)
            binding.animatedView.background
        }

        // Only animation drawables are started, after AnimationStarter's one-second delay; the
        // coroutine is cancelled if the fragment is destroyed first.
        if (drawable is AnimationDrawable) {
            lifecycleScope.launch(Dispatchers.Main) {
                AnimationStarter(drawable)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            it.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(it, this))
        }
    }

    override fun onPause() {
        super.onPause()

        // Both steps are skipped if no field has been focused yet.
        focusedField?.clearFocus()

        focusedField?.let {
            val imm = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Focus goes to the first field whose flag is still false; when all three flags are true,
        // no field is asked to take focus, and field4 is never chosen here.
        when {
            !firstValid -> binding.field1.requestFocus()
            !secondValid -> binding.field2.requestFocus()
            !thirdValid -> binding.field3.requestFocus()
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {

        binding.field1.setOnFocusChangeListener(FocusChangeListener(this, 0))
        binding.field2.setOnFocusChangeListener(FocusChangeListener(this, 1))
        binding.field3.setOnFocusChangeListener(FocusChangeListener(this, 2))
        binding.field4.setOnFocusChangeListener(FocusChangeListener(this, 3))

        // Each watcher gets the field it hands focus to and a FocusCallback whose kind selects the
        // flag it sets.
        binding.field1.addTextChangedListener(
            PatternWatcher(
                regex = "3",
                label = binding.label1,
                row = binding.container1,
                current = binding.field1,
                next = binding.field2,
                callback = FocusCallback(this, 0)
            )
        )

        binding.field2.addTextChangedListener(
            PatternWatcher(
                regex = "J",
                label = binding.label2,
                row = binding.container2,
                current = binding.field2,
                next = binding.field3,
                callback = FocusCallback(this, 1)
            )
        )

        binding.field3.addTextChangedListener(
            PatternWatcher(
                regex = "!",
                label = binding.label3,
                row = binding.container3,
                current = binding.field3,
                next = binding.field4,
                callback = FocusCallback(this, 2)
            )
        )

        // With no next field, this watcher uses kind 3, which hides the keyboard and moves focus
        // away once it reports true.
        binding.field4.addTextChangedListener(
            PatternWatcher(
                regex = "\uD83E\uDD70",
                label = binding.label4,
                row = binding.container4,
                current = binding.field4,
                next = null,
                callback = FocusCallback(this, 3)
            )
        )

        // Assigning the array replaces any input filters field4 already had with this single
        // filter.
        binding.field4.filters = arrayOf(EmojiFilter(this))

    }
}
