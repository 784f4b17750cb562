// Stand-in for the Yodo1 MAS SDK's mediation adapter base (not served here): its init callback type.
package com.yodo1.mas.mediation;

public class Yodo1MasAdapterBase {
    public interface InitCallback {
    }
}
