// Stand-in for the ads SDK's mediation callbacks.
package mediation;

public interface MediationCallbacks {
}
