package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the events of QfqStatistics; installed with QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    /**
     * params is null for an event sent without parameters.
     */
    void send(String eventName, JSONObject params);
}
