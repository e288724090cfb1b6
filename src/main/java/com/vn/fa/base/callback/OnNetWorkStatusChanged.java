/*
 * Callback that receives a NetWorkConnectionStatus from NetworkStatusReceiver.
 */
package com.vn.fa.base.callback;

import com.vn.fa.base.receiver.NetworkStatusReceiver;

public interface OnNetWorkStatusChanged {
  void onStatusChanged(NetworkStatusReceiver.NetWorkConnectionStatus status);
}
