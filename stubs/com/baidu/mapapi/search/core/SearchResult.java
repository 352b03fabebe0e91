// Stands in for com.baidu.mapapi.search.core.SearchResult of the Baidu search SDK (no registry serves it).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
