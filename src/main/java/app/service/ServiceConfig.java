package app.service;

/**
 * The configuration a service is started with.
 */
public class ServiceConfig {
}
