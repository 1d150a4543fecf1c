/*
 * Wraps one listener with a tag that says which callback interface to call, so callers can report
 * results through a single dispatch method. dispatch calls the listener only when the tag and the
 * listener's runtime type agree; a null listener or a mismatch does nothing.
 */
package cn.jiguang.verifysdk.listener;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.prelogin.listener.PreLoginListener;

public class ListenerDispatcher<T> {
  private T listener;
  private ListenerType type;

  public ListenerDispatcher(T t, ListenerType type) {
    this.listener = t;
    this.type = type;
  }

  public T getListener() {
    return this.listener;
  }

  public void dispatch(int code, String content, Object... objects) {
    if (listener != null) {
      if (ListenerType.VERIFYLISTENER == this.type) {
        if (listener instanceof VerifyListener) {
          String oAuthToken = null;
          // Only a String in the first extra argument is passed on as the token; a missing, null
          // or non-String value becomes null.
          if (objects != null && objects.length != 0 && objects[0] != null) {
            if (objects[0] instanceof String) {
              oAuthToken = (String) objects[0];
            }
          }
          ((VerifyListener) listener).onResult(code, content, oAuthToken);
        }
      } else if (ListenerType.PRELOGINLISTENERBASE == this.type) {
        if (listener instanceof PreLoginListener) {
          ((PreLoginListener) listener).onResult(code, content, objects);
        }
      } else if (ListenerType.AUTHPAGEEVENTLISTENER == this.type && listener instanceof AuthPageEventListener) {
        ((AuthPageEventListener) listener).onEvent(code, content);
      }
    }
  }

  public enum ListenerType {VERIFYLISTENER, PRELOGINLISTENERBASE, AUTHPAGEEVENTLISTENER}
}
