/*
 * Shows that removing a map entry through the key-set view leaves a value list fetched earlier
 * untouched.
 */
package org.jgroups.tests;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class bla6 {

    public static void main(String[] args) throws Exception {
        ConcurrentMap<String,List<Integer>> map=new ConcurrentHashMap<>();
        map.put("one", Arrays.asList(1, 2, 3));
        map.put("two", Arrays.asList(3, 4, 5));

        List<Integer> list=map.get("two");
        System.out.println("list = " + list);

        // retainAll on the keySet view removes the "two" mapping from the map itself, so the map
        // then prints only key one. The List already held in list still prints 3, 4, 5.
        map.keySet().retainAll(Collections.singletonList("one"));
        System.out.println("map = " + map);
        System.out.println("list = " + list);
    }
}
