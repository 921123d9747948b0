// Stand-in for PolyScope's com.ur.monitor.StreamedModel: marks a value that a ModelSource streams.
package com.ur.monitor;

public interface StreamedModel {
}
