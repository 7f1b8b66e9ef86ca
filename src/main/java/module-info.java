/**
 * Needs JavaFX controls and FXML; exports controller and opens it to FXML.
 */
module main.mavenchess {
    requires javafx.controls;
    requires javafx.fxml;
    exports controller;
    opens controller to javafx.fxml;
}
