package com.lormeno.beita.common;

public interface Contract {
    String BASE_URL = "http://www.store.example/mobile/index.php";
    String APPLY = "http://www.store.example/mobile/index.php" + "?act=beita&op=join";
}
