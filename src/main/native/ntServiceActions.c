/* Native part of NtStopAllServices: stops the running services under an Oracle home. */
#include <stdlib.h>
#include <string.h>
#include <windows.h>
#include <jni.h>

#define ENUM_BUFFER_SIZE (256 * 1024)
#define CONFIG_BUFFER_SIZE (8 * 1024)

/* Returns the error code of the first failure, or NULL. */
static const char *stopServices(SC_HANDLE scm, const char *home)
{
   ENUM_SERVICE_STATUSA *services = malloc(ENUM_BUFFER_SIZE);
   QUERY_SERVICE_CONFIGA *config = malloc(CONFIG_BUFFER_SIZE);
   const char *error = NULL;
   SERVICE_STATUS status;
   SC_HANDLE service;
   DWORD needed, count = 0, i;

   if (!EnumServicesStatusA(scm, SERVICE_WIN32, SERVICE_ACTIVE, services, ENUM_BUFFER_SIZE, &needed, &count, NULL)) {
      error = "enum_services_failed";
   }
   for (i = 0; error == NULL && i < count; i++) {
      service = OpenServiceA(scm, services[i].lpServiceName, SERVICE_QUERY_CONFIG | SERVICE_STOP);
      if (service == NULL) {
         error = "open_service_failed";
         break;
      }
      if (!QueryServiceConfigA(service, config, CONFIG_BUFFER_SIZE, &needed)) {
         error = "query_config_failed";
      }
      else if (strstr(config->lpBinaryPathName, home) != NULL
               && !ControlService(service, SERVICE_CONTROL_STOP, &status)) {
         error = "stop_service_failed";
      }
      CloseServiceHandle(service);
   }
   free(config);
   free(services);
   return error;
}

JNIEXPORT void JNICALL Java_NtServiceNative_ntStopAllServices(JNIEnv *env, jobject self, jstring oracleHome)
{
   const char *error = "no_oracle_home";
   const char *home;
   SC_HANDLE scm;

   if (oracleHome != NULL && (*env)->GetStringLength(env, oracleHome) > 0) {
      error = "open_scm_failed";
      scm = OpenSCManagerA(NULL, NULL, SC_MANAGER_ENUMERATE_SERVICE);
      if (scm != NULL) {
         home = (*env)->GetStringUTFChars(env, oracleHome, NULL);
         error = stopServices(scm, home);
         (*env)->ReleaseStringUTFChars(env, oracleHome, home);
         CloseServiceHandle(scm);
      }
   }
   if (error != NULL) {
      (*env)->ThrowNew(env, (*env)->FindClass(env, "oracle/sysman/oii/oiil/OiilNativeException"), error);
   }
}
