/*
 * Lets an implementer supply a replacement for a route string or URI, or null when it has none, as
 * the nullability annotations state.
 */
package com.calnetor.iia.module_common.router;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IModulePathReplace {

    @Nullable
    String replaceUrl(@NonNull String oldUrl);

    @Nullable
    Uri replaceUri(@NonNull Uri oldUri);

}
