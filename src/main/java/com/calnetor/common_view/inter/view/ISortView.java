/*
 * Models a sort control whose state is one of three orders, each carrying a text value, and
 * notifies a listener when the order changes.
 */
package com.calnetor.common_view.inter.view;

public interface ISortView {

    enum ESort {
        NORMAL(""),
        REVERSE("desc"),
        POSITIVE("asc");

        private String mSort;

        ESort(String sort) {
            mSort = sort;
        }

        /**
         * Returns the text held by the constant: "desc" for REVERSE and "asc" for POSITIVE.
         */
        public String getSort() {
            return mSort;
        }
    }

    interface ISortChangedListener {
        void onSortChanged(ESort sort);
    }

    ESort getSort();

    void setSort(ESort sort);

    void setSortChangedListener(ISortChangedListener onSortChangedListener);
}
