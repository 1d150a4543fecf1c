package com.calnetor.iia.module_common.view.checkfilter;

/**
 * One choice of a check-box filter: its title and whether it is checked.
 */
public class CheckBoxBean implements Cloneable {
    private String title;
    private boolean checked;

    public CheckBoxBean(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public CheckBoxBean clone() {
        return new CheckBoxBean(title, checked);
    }
}
