/*
 * Dispatches process lifecycle events to classify: only ON_START is forwarded, to onStart, and
 * onAny passes do nothing.
 */
package bubble.pop.shooter.raccoon.game;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class classify_LifecycleAdapter implements GeneratedAdapter {
  final classify mReceiver;

  classify_LifecycleAdapter(classify receiver) {
    this.mReceiver = receiver;
  }

  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is supplied, approveCall decides whether onStart may run for this event;
      // without one it always runs.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
    }
  }
}
