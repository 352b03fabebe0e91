// Stands in for com.baidu.mapapi.CoordType of the Baidu Map SDK (no registry serves it).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
