/*
 * Concrete dialog that holds the type BaseDialog.onCreate switches on, the fixed layout id it
 * inflates, and the context it uses for image loading.
 */
package app.dialog;

import android.content.Context;

public final class TypeDialog extends BaseDialog {

    public Context context;

    public Integer type = -1;// 1、一键清理 2、一键加速 3、一键省电

    public final int layoutResId = 2131427435;

    public final Integer getType() {
        return this.type;
    }


    public TypeDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public static final int DEFAULT_TYPE = 0;
}
