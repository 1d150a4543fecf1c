/*
 * An XPopup AttachPopupView whose content comes entirely from the rf_app_dialog_mine_note layout;
 * it adds no behaviour beyond supplying that layout id.
 */
package com.calnetor.rf_app_module_mine.weight;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calnetor.rf_app_module_mine.R;
import com.lxj.xpopup.core.AttachPopupView;

public class MineNoteDialog  extends AttachPopupView {
    public MineNoteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.rf_app_dialog_mine_note;
    }

}
