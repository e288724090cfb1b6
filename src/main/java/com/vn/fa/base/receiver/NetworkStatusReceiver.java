package com.vn.fa.base.receiver;

/**
 * Holds the connection status that {@link com.vn.fa.base.callback.OnNetWorkStatusChanged} reports.
 */
public class NetworkStatusReceiver {

  /**
   * Only two states exist; there is no value for an unknown status.
   */
  public enum NetWorkConnectionStatus {
    CONNECTED, DISCONNECTED
  }
}
