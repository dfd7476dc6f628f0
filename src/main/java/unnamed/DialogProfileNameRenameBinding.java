package unnamed;

import android.view.View;

/** Binding of layout/dialog_profile_name_rename, which no screen inflates: its root only. */
public class DialogProfileNameRenameBinding extends PlainBinding {
    public DialogProfileNameRenameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
