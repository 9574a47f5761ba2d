package selveria.cfmu.chmi.controller;

/**
 * The controller of a screen that shows messages to the user.
 */
public interface UIControllerStub extends ControllerStub {
}
