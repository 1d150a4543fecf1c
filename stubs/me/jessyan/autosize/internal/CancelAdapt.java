// Stand-in for AndroidAutoSize CancelAdapt: marks an Activity whose density is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
