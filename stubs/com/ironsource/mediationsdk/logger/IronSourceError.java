/* Stand-in for IronSource's IronSourceError (IronSource's mediation service can't be reached here). */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
