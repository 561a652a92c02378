package app.ui.shop

// kinds 1, 27 and unknown ones give the activity's ViewModelStore, the others the fragment itself
class FragmentStoreLambda(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : Function0<Any> {
    /**
     * Branches returning the activity's store call requireActivity, which throws while the
     * fragment is detached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        1 -> fragment.requireActivity().viewModelStore
        2 -> fragment
        3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26 -> fragment
        27 -> fragment.requireActivity().viewModelStore
        28 -> fragment
        else -> fragment.requireActivity().viewModelStore
    }
}
