/* Stand-in for Facebook Audience Network's Ad (Facebook's ad service can't be reached here). */
package com.facebook.ads;

public interface Ad {
}
