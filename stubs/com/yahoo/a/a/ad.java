package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): telemetry kinds.
 */
public enum ad {
    TelemetryEventTypeImageDownload, TelemetryEventTypeNetworkComm, TelemetryEventTypeParse,
    TelemetryEventTypeTimeable, TelemetryEventTypeViewRender
}
