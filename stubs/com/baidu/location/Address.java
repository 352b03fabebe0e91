// Stands in for com.baidu.location.Address of the Baidu Location SDK (no registry serves it): the full address.
package com.baidu.location;

public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
