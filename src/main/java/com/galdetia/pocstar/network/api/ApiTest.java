/*
 * Declares one package-private class whose test method takes no arguments and does nothing.
 */
package com.galdetia.pocstar.network.api;

class ApiTest {
    public void test() {
    }
}
