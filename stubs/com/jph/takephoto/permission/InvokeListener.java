// Working replacement for com.jph.takephoto.permission.InvokeListener (TakePhoto library, not served): asked
// before each call on the TakePhoto proxy whether its permissions are there.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
