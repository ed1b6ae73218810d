// Stand-in for the maker's licensing library, which no registry serves.
package com.toro.licensing;

public class License {

}
