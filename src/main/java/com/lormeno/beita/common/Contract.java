/*
 * Keeps the server script address and the apply endpoint built on it.
 */
package com.lormeno.beita.common;

public interface Contract {
    String BASE_URL = "http://www.store.example/mobile/index.php";
    String APPLY = BASE_URL + "?act=beita&op=join";
}
