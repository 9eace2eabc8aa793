package a2;

import androidx.fragment.app.DialogFragment;

/** Bridge: the Fragment library's DialogFragment under the name that the dialogs extend. */
public class u extends DialogFragment {
}
