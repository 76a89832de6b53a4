/*
 * Builds the application, names it, then runs it with the command-line arguments.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Application;

/**
 * Entry point that starts the application.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Application app = new io.quarkus.runner.ApplicationImpl2();
        app.setName("data-index-service");
        app.run(args);
    }
}
